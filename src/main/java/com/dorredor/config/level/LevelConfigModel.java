/*
 * Carries one level-picture entry: the code that LevelConfigManager matches, and its prefix.
 */
package com.dorredor.config.level;

import java.io.Serializable;

public class LevelConfigModel implements Serializable {
    public String code;
    public String prefix;
}
