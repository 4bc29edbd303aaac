package com.google.android.exoplayer2.multidownload;

/**
 * One line of a parsed m3u8 playlist: its line index, and where present the #FILESIZE value, the
 * segment URL and file name, or the end-list tag.
 */
public class HlsDataSpec {
    /**
     * index is the line's position in the playlist. Fields a line lacks stay 0, null or false.
     */
    private int index;
    /**
     * An int, so a #FILESIZE above Integer.MAX_VALUE cannot be held.
     */
    private int fileSize;
    private String url;
    private String fileName;
    private boolean hasEndTag;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHasEndTag(boolean hasEndTag) {
        this.hasEndTag = hasEndTag;
    }
}
