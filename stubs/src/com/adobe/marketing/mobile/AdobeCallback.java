// Stand-in for Adobe Experience Platform Mobile SDK's AdobeCallback (com.adobe.marketing.mobile:
// core, not served): receives one result.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
