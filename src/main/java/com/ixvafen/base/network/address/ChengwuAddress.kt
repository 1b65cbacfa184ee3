/*
 * The default URLs share one host, port 9029 and path; only the API URL ends with a slash.
 */
package com.ixvafen.base.network.address

class ChengwuAddress(
    baseUrl: String = "http://api.example:9029/slzy-api/",
    h5Url: String = "http://api.example:9029/slzy-api"
) : BaseAddress(baseUrl, h5Url)
