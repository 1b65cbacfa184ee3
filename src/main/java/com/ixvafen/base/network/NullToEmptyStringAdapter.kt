package com.ixvafen.base.network

import f.q.a.f_2
import f.q.a.m_2

object NullToEmptyStringAdapter {
    @f_2
    fun fromJson(reader: m_2?): String {
        if (reader == null){
            return ""
        }else{
            if (reader.o() != m_2.b_2.NULL) {
                return reader.m()
            } else {
                reader.l()
                return ""
            }
        }

    }
}
