/*
 * The default API URL uses port 8081 with a trailing slash; the H5 URL uses port 9029.
 */
package com.ixvafen.base.network.address

class CommonAddress(
    baseUrl: String = "http://api.example:8081/",
    h5Url: String = "http://api.example:9029"
) : BaseAddress(baseUrl, h5Url)
