/*
 * Plain holder for a sticker's name and description, each read and written through a getter and
 * setter with no checks, so either may be null.
 */
package com.lanvivex.model.stickers;

public class Stickers {
    private String stickerName;

    public String getStickerName() {
        return stickerName;
    }

    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }

    public String getStickerDescription() {
        return stickerDescription;
    }

    public void setStickerDescription(String stickerDescription) {
        this.stickerDescription = stickerDescription;
    }

    private String stickerDescription;
}
