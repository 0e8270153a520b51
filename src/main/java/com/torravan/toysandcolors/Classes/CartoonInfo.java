package com.torravan.toysandcolors.Classes;

/**
 * One row of the cartoon info or cartoon video info table; for videos the name holds the category.
 */
public class CartoonInfo {
    public int id;
    public String cartoonName;
    public String cartoonURL;

    public CartoonInfo(int id, String cartoonName, String cartoonURL) {
        this.id = id;
        this.cartoonName = cartoonName;
        this.cartoonURL = cartoonURL;
    }
}
