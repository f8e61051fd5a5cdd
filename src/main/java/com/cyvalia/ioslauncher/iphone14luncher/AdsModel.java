package com.cyvalia.ioslauncher.iphone14luncher;

/**
 * One house ad from the remote "data_mbcp" list: its name, image and store link.
 */
public class AdsModel {
    public String name;
    public String imgurl;
    public String playurl;
}
