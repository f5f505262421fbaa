// Stand-in for zxing-lite's com.king.zxing.DecodeConfig: the hints a MultiFormatAnalyzer decodes
// with (none: every format com.google.zxing knows).
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    private Map<DecodeHintType, Object> hints;

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }
}
