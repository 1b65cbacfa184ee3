/*
 * The default URLs share one host: the API on 8081 with a slash, H5 on 9029.
 */
package com.ixvafen.base.network.address

class HuaibeiAddress(
    baseUrl: String = "http://203.0.113.10:8081/",
    h5Url: String = "http://203.0.113.10:9029"
) : BaseAddress(baseUrl, h5Url)
