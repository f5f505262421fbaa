// Stand-in for SVGAPlayer's SVGADynamicEntity (library not served): texts drawn over the
// animation, each under the name of the layer it replaces.
package com.opensource.svgaplayer;

import android.text.TextPaint;

import java.util.LinkedHashMap;
import java.util.Map;

public class SVGADynamicEntity {

    final Map<String, String> dynamicTexts = new LinkedHashMap<>();
    final Map<String, TextPaint> dynamicTextPaints = new LinkedHashMap<>();

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }
}
