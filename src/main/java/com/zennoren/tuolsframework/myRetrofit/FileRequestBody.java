/*
 * Streams a File as an OkHttp request body with a given media type: contentLength reports the
 * file's size when asked, and writeTo copies the whole file into the sink.
 */
package com.zennoren.tuolsframework.myRetrofit;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A file's contents as a request body.
 */
public class FileRequestBody extends RequestBody {
    private final File file;
    private final MediaType contentType;

    public FileRequestBody(File file, MediaType contentType) {
        this.file = file;
        this.contentType = contentType;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh source is opened on each writeTo, so the body can be written more than once;
        // finally closes it even when the copy throws.
        Source source = Okio.source(file);
        try {
            sink.writeAll(source);
        } finally {
            source.close();
        }
    }
}
