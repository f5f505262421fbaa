package com.dorredor.base;

/**
 * View side of an MVP contract; the presenter hands itself over through setPresenter.
 */
public interface BaseView<P> {
    void setPresenter(P presenter);
}
