/*
 * Click listener that routes every click to one of two static NewConversationCardViewHolder
 * methods, chosen by the index fixed at construction: 0 selects a, anything else selects b.
 */
package io.intercom.android.sdk.homescreen;

import android.view.View;

public final class b implements View.OnClickListener {
    public final int b;

    public final NewConversationCardViewHolder c;

    public b(NewConversationCardViewHolder viewHolder, int index) {
        this.b = index;
        this.c = viewHolder;
    }

    @Override
    public void onClick(View view) {
        switch (b) {
            case 0:
                NewConversationCardViewHolder.a(c, view);
                break;
            default:
                NewConversationCardViewHolder.b(c, view);
                break;
        }
    }
}
