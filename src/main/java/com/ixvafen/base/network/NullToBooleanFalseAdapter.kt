package com.ixvafen.base.network

import f.q.a.f_2
import f.q.a.m_2

object NullToBooleanFalseAdapter {
    @f_2
    fun fromJson(reader: m_2?): Boolean {
        if (reader == null){
            return false
        }else{
            if (reader.o() != m_2.b_2.NULL) {
                return reader.h()
            } else {
                reader.l()
                return false
            }
        }

    }
}
