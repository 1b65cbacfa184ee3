package com.ixvafen.safetrain.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixvafen.base.extension.toJson
import com.ixvafen.base.model.DictBean
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.safetrain.SafeTrainRepository

class StudyViewModel(application: Application) : BaseViewModel(application) {

    val itemlist = MutableLiveData<List<DictBean>>()

    fun getTypeItem() {
        launch({
            val list = SafeTrainRepository.getCourseType()
            val dictList = list.map { category ->
                DictBean(id = category.id, label = category.coursewareTypeName, value = category.id.toString(), pid = category.coursewareTypeParentId?.toString() ?: "",children = category.zyxtCoursewareTypeInfoChildrenResponseDtoList.map {
                    DictBean(id = it.id, label = it.coursewareTypeName, value = it.id.toString())
                }.toMutableList())
            }
            itemlist.postValue(dictList)
            // The list is cached as JSON only after a successful load. On error, observers get an
            // empty list instead.
            MMKVUtil.encode("key_study_categary", dictList.toJson())
        }, errorBlock = {
            itemlist.postValue(mutableListOf())
        })
    }
}
