/*
 * Builds a multipart form body that reports upload progress. The add methods pass parts to an
 * inner OkHttp form builder, and build wraps the finished body so its bytes run through a counting
 * sink that calls the listener. Add every part before build, since build takes only the parts
 * added so far.
 */
package com.zennoren.tuolsframework.myRetrofit;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A multipart form whose body reports its upload progress to a ProgressListener.
 */
public class ProgressMultipartBuilder {
    private final MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);

    public ProgressMultipartBuilder addFormDataPart(String name, String value) {
        builder.addFormDataPart(name, value);
        return this;
    }

    public ProgressMultipartBuilder addFormDataPart(String name, String filename, RequestBody value) {
        builder.addFormDataPart(name, filename, value);
        return this;
    }

    public RequestBody build(final ProgressListener listener) {
        final RequestBody body = builder.build();
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long max = contentLength();
                // Each write adds byteCount to num and reports the running total on the thread
                // running writeTo: a 10000-byte body written in chunks of 8192 and 1808 gives
                // (8192, 10000) then (10000, 10000).
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long num;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        num += byteCount;
                        listener.transferred(num, max);
                    }
                });
                body.writeTo(counting);
                // The buffer holds the tail until flushed; without this the last bytes would
                // neither reach sink nor be counted.
                counting.flush();
            }
        };
    }
}
