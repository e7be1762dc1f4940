/*
 * Callback interface with one method that takes and returns nothing.
 */
package com.elvetor.allchinabuy.ui.activity.user.interfac;

public interface MineFinishInterface {
    public void callback();
}
