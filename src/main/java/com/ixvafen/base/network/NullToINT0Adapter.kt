package com.ixvafen.base.network

import f.q.a.f_2
import f.q.a.m_2

object NullToINT0Adapter {
    @f_2
    fun fromJson(reader: m_2?): Int {
        if (reader == null){
            return 0
        }else{
            if (reader.o() != m_2.b_2.NULL) {
                return reader.j()
            } else {
                reader.l()
                return 0
            }
        }

    }
}
