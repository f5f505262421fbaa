/*
 * Holds the current beauty composer list, composer node and sticker name in one lazily created
 * singleton. Callers read and write its public fields directly; the class itself never reads them.
 */
package com.dorredor.effect;

import java.util.ArrayList;

public class SetComposerManager {
    private static SetComposerManager instance;
    public ArrayList<ComposerNode> beautyComposers;
    public ComposerNode composerNode;
    public String stickerName;

    public static SetComposerManager getInstance() {
        if(instance==null) {
            synchronized (SetComposerManager.class) {
                if (instance == null) {
                    instance = new SetComposerManager();
                }
            }
        }
        return instance;
    }

    private SetComposerManager() {

    }
}
