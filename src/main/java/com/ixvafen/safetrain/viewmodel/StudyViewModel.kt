/*
 * Fetches the course type tree from SafeTrainRepository and converts it into DictBean lists for
 * observers of itemlist. The same list is cached as JSON through MMKVUtil, and a failed request
 * posts an empty list instead.
 */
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
            // Each parent type becomes a DictBean whose childDictList holds its children; a null
            // parent id becomes an empty string.
            val dictList = list.map { category ->
                DictBean(id = category.id, dictName = category.coursewareTypeName, dictValue = category.id.toString(), parentId = category.coursewareTypeParentId?.toString() ?: "",childDictList = category.zyxtCoursewareTypeInfoChildrenResponseDtoList.map {
                    DictBean(id = it.id, dictName = it.coursewareTypeName, dictValue = it.id.toString())
                }.toCollection(ArrayList()))
            }
            itemlist.postValue(dictList)
            // Written after posting, so the cache follows the last successful load only.
            MMKVUtil.encode("key_study_categary", dictList.toJson())
        }, onError = {
            itemlist.postValue(mutableListOf())
        })
    }
}
