/*
 * Operations a view offers for showing a text value with a hideable warning.
 */
package com.qualazo.store.view;

public interface WarnTextContract {

    void showWarn();

    void showWarn(String warnText);

    void hideWarn();

    String getText();

    void setText(String text);
}
