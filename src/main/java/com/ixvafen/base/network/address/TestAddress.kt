/*
 * Both default URLs use one host; only the API URL ends with a slash.
 */
package com.ixvafen.base.network.address

class TestAddress(
    baseUrl: String = "http://203.0.113.40:8081/",
    h5Url: String = "http://203.0.113.40:9029"
) : BaseAddress(baseUrl, h5Url)
