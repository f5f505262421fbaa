/*
 * Callback the host activity implements so each step fragment can request the next step.
 */
package com.dorredor.liveroom.applyanchor;

import android.os.Bundle;

public interface FragmentInteractionListener {
    void onNextClick(int nextStep, Bundle bundle);
}
