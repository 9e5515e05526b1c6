// Stands in for the WeChat open SDK (com.tencent.mm.opensdk) WXWebpageObject: a shared web link.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
