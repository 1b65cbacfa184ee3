/*
 * The default API and H5 URLs share one host, on ports 8081 and 9029.
 */
package com.ixvafen.base.network.address

class MianyangAddress(
    baseUrl: String = "http://203.0.113.20:8081/",
    h5Url: String = "http://203.0.113.20:9029"
) : BaseAddress(baseUrl, h5Url)
