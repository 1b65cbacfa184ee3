/*
 * Also overrides the preview prefix, pointing it at the same host on port 8012 instead of the base
 * default.
 */
package com.ixvafen.base.network.address

class YangguAddress(
    baseUrl: String = "http://203.0.113.50:8081/",
    h5Url: String = "http://203.0.113.50:9029",
    officeOnline: String = "http://203.0.113.50:8012/onlinePreview?url="
) : BaseAddress(baseUrl, h5Url, officeOnline)
