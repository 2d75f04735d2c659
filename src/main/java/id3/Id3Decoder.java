package id3;

import insets.FramePredicate;

import media.Metadata;

/** Decodes ID3v2 tags. */
public class Id3Decoder {
    public Id3Decoder(FramePredicate predicate) {
    }

    public Metadata decode(int size, byte[] data) {
        return null;
    }
}
