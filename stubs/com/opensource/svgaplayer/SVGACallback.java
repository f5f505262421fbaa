// Stand-in for SVGAPlayer's SVGACallback (library not served): what SVGAImageView reports while
// and after it plays.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
