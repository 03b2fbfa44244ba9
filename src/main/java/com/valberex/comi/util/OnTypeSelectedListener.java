package com.valberex.comi.util;

/**
 * Told which picture a style page's user picked.
 */
public interface OnTypeSelectedListener {
    void onTypeSelected(String s);
}
