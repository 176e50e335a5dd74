package app.ads.overlay;

import java.io.Closeable;
import java.io.File;
import java.util.Date;

import com.blankj.utilcode.util.CloseUtils;

import org.apache.http.Header;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

public class HttpRequestBuilder {
    public byte[] body;
    public File file;
    public Header[] headers;
    public boolean inProgress;
    public String tag = "";
    public int timeout = 200;

    public HttpRequestBuilder setClient(DefaultHttpClient client) {
        return this;
    }

    public HttpRequestBuilder setContext(HttpContext context) {
        return this;
    }

    public HttpRequestBuilder setDate(Date date) {
        return this;
    }

    public File getFile() {
        return this.file;
    }

    public byte[] getBody() {
        return this.body;
    }

    public String getTag() {
        return this.tag;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public boolean isInProgress() {
        return this.inProgress;
    }

    public String getHeaderValue(String headerName) {
        if (this.headers == null) {
            return null;
        }
        for (int i = 0; i < this.headers.length; i++) {
            if (headerName.equalsIgnoreCase(this.headers[i].getName())) {
                return this.headers[i].getValue();
            }
        }
        return null;
    }

    public HttpRequestBuilder setFile(File file) {
        this.file = file;
        return this;
    }

    public HttpRequestBuilder setHeaders(Header[] headers) {
        this.headers = headers;
        return this;
    }

    public HttpRequestBuilder setBody(byte[] body) {
        this.body = body;
        return this;
    }

    public HttpRequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public HttpRequestBuilder setCompleted(boolean completed) {
        this.completed = completed;
        return this;
    }

    public HttpRequestBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public HttpRequestBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public Closeable stream;
    public int retryCount = 1;

    public boolean canceled;

    public boolean completed;

    public long startTime = System.currentTimeMillis();



    public void setStream(Closeable closeable) {
        this.stream = closeable;
    }

    public void closeStream() {
        CloseUtils.closeIOQuietly(this.stream);
        this.stream = null;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    public HttpRequestBuilder stop() {
        System.currentTimeMillis();
        this.inProgress = false;
        closeStream();
        return this;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public HttpRequestBuilder setUrl(String url) {
        return this;
    }

    public HttpRequestBuilder setMethod(String method) {
        return this;
    }

    public HttpRequestBuilder setRetry(boolean retry) {
        return this;
    }

    public HttpRequestBuilder start() {
        System.currentTimeMillis();
        this.inProgress = true;
        this.completed = false;
        return this;
    }
}
