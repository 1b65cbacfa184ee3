/*
 * Both default URLs use one host, with the API on 8081 and H5 on 9029.
 */
package com.ixvafen.base.network.address

class RugaoAddress(
    baseUrl: String = "http://203.0.113.30:8081/",
    h5Url: String = "http://203.0.113.30:9029"
) : BaseAddress(baseUrl, h5Url)
