package com.valberex.comi.entity;

/**
 * A wallpaper of the bz lists.
 */
public class ImgBean {
    public String sourceUrl;
}
