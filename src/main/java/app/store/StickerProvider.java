package app.store;

import sticker.StickerStore;

/**
 * The app's one sticker store.
 */
public final class StickerProvider {
    public static final StickerStore store = new StickerStore();

    private StickerProvider() {
    }
}
