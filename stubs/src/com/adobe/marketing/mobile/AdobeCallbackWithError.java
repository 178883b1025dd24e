// Stand-in for Adobe Mobile SDK's AdobeCallbackWithError (com.adobe.marketing.mobile:core, not
// served): a callback that may be told of a failure instead.
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
