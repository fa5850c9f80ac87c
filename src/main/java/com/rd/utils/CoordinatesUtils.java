/*
 * Computes a coordinate for the item at a given position of an Indicator. getCoordinate delegates
 * to b, which sums per-item spans from the indicator's fields, then adds the e field for
 * horizontal orientation or the f field otherwise.
 */
package com.rd.utils;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

public class CoordinatesUtils {

    public static int getCoordinate(Indicator indicator, int position) {
        // A null indicator yields 0 rather than throwing.
        if (indicator == null) {
            return 0;
        }

        Orientation orientation = indicator.getOrientation();
        int animationPosition;
        int coordinate;

        if (orientation == Orientation.HORIZONTAL) {
            // chỉ thị nằm ngang
            if (indicator.getOrientation() == Orientation.HORIZONTAL) {
                animationPosition = b(indicator, position);
            } else {
                coordinate = indicator.c;
                if (indicator.getAnimationType() == AnimationType.DROP) {
                    coordinate *= 3;
                }
                animationPosition = coordinate;
            }
            coordinate = animationPosition + indicator.e;

        } else {
            // chỉ thị nằm dọc
            if (indicator.getOrientation() == Orientation.HORIZONTAL) {
                coordinate = indicator.c;
                if (indicator.getAnimationType() == AnimationType.DROP) {
                    coordinate *= 3;
                }
                animationPosition = coordinate;
            } else {
                animationPosition = b(indicator, position);
            }
            coordinate = animationPosition + indicator.f;
        }

        return coordinate;
    }

    /**
     * For each item from 0 to count-1, adds radius plus half the padding before testing the item,
     * and radius plus unselectedRadius plus half the padding to step past it. Example: radius 6,
     * unselectedRadius 6, padding 8, position 1 gives 10, then 26, then 36. padding/2 truncates,
     * so padding 7 contributes 3.
     */
    public static int b(Indicator indicator, int position) {
        int count = indicator.s;
        int radius = indicator.c;
        int padding = indicator.i;
        int unselectedRadius = indicator.d;

        int animationPosition = 0;

        // Cộng dồn tọa độ qua từng chỉ số cho đến vị trí cần tìm
        for (int i = 0; i < count; i++) {
            int center = radius + (padding / 2);
            animationPosition += center;

            if (position == i) {
                return animationPosition;
            }

            animationPosition = (radius + unselectedRadius + (padding / 2)) + animationPosition;
        }

        // Reached only when position lies outside 0 to count-1, including when count is 0; the
        // DROP type then adds twice the radius.
        if (indicator.getAnimationType() == AnimationType.DROP) {
            animationPosition += (radius * 2);
        }

        return animationPosition;
    }
}
