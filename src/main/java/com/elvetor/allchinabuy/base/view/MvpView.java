/*
 * Declares four argument-less state switches and nothing else; each implementer decides how each
 * state is drawn.
 */
package com.elvetor.allchinabuy.base.view;

/**
 * A view that a presenter switches between loading, content, error and empty states.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void showError();

    void showEmpty();
}
