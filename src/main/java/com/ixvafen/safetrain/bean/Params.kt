package com.ixvafen.safetrain.bean

import f.l.a.i_2

/**
 * Has no properties, so every JSON object maps to an empty instance.
 */
@i_2(generateAdapter = true)
class Params {
}
