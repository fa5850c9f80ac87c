/*
 * Gives an animated text layer its DocumentData at a keyframe position. g either chooses the value
 * itself or defers to e, and l turns a String callback into a DocumentData callback that it hands
 * to k.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class TextKeyframeAnimation extends KeyframeAnimation<DocumentData> {
    public TextKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public final DocumentData g(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        // Without e, text does not blend: the end value c appears only at progress exactly 1, so
        // progress 0.99 still shows the start value b.
        if (e == null && keyframeProgress == 1f && keyframe.c != null) {
            return keyframe.c;
        }
        if (e == null) {
            return keyframe.b;
        }
        // Without an end frame the keyframe runs open-ended; without an end value it holds the start value.
        float endFrame = keyframe.h == null ? Float.MAX_VALUE : keyframe.h;
        DocumentData startValue = keyframe.b;
        DocumentData endValue = keyframe.c == null ? startValue : keyframe.c;
        return (DocumentData) e.b(keyframe.g, endFrame, startValue, endValue,
                keyframeProgress, d(), d);
    }

    public final void l(LottieValueCallback<String> callback) {
        LottieFrameInfo<String> frameInfo = new LottieFrameInfo<>();
        DocumentData documentData = new DocumentData();
        k(
                new LottieValueCallback<DocumentData>() {
                    @Override
                    public DocumentData b(
                            float startFrame,
                            float endFrame,
                            DocumentData startValue,
                            DocumentData endValue,
                            float linearKeyframeProgress,
                            float interpolatedKeyframeProgress,
                            float overallProgress) {
                        frameInfo.set(
                                startFrame,
                                endFrame,
                                startValue.text,
                                endValue.text,
                                linearKeyframeProgress,
                                interpolatedKeyframeProgress,
                                overallProgress);
                        // frameInfo is filled first because the callback reads it to decide which
                        // string to return.
                        String val = callback.getValue(frameInfo);
                        // Below 0.5 interpolated progress the other properties follow startValue,
                        // and from 0.5 up they follow endValue; at 0.3 the start wins, at 0.5 the
                        // end does. setText then puts the callback's string in.
                        documentData.set(interpolatedKeyframeProgress < 0.5f ? startValue : endValue);
                        documentData.setText(val);
                        // documentData and frameInfo are created once in l and reused for every
                        // call, so each returned document is overwritten by the next call.
                        return documentData;
                    }
                });
    }
}
