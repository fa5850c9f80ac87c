package io.intercom.android.sdk.homescreen;

import android.view.View;

/**
 * One listener class serves two click targets, and the index fixed at construction picks which
 * handler gets the fragment.
 */
public final class a_2 implements View.OnClickListener {
    public final int b;
    public final HomeFragmentBase c;

    public a_2(HomeFragmentBase fragment, int index) {
        this.b = index;
        this.c = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (b) {
            case 0:
                // Gọi phương thức p của fragment khi chỉ số là 0
                HomeFragmentBase.p(c, view);
                break;
            default:
                // Gọi phương thức o của fragment khi chỉ số không phải là 0
                HomeFragmentBase.o(c, view);
                break;
        }
    }
}
