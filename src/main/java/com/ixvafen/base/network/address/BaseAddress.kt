/*
 * Holds mutable API and H5 base URLs and an online-preview URL prefix.
 */
package com.ixvafen.base.network.address

abstract class BaseAddress(
    var baseUrl: String,
    var h5Url: String,
    var officeOnline: String = "https://preview.example/onlinePreview?url="
)
