/*
 * Holds the state for a course introduction screen: a course detail passed in, up to five related
 * courses in an adapter, and like and collect flags with their counts. getDetail posts the detail
 * first, and doLike and doCollect read the current flag from courseDetailLiveData.value. Until
 * that value is set, the flag reads as null, so either action runs in the "1" direction rather
 * than the "0" direction.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.extension.postEvent
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.adapter.CourseAdapter
import com.ixvafen.safetrain.bean.CourseDetailResponse

class IntroduceViewModel(application: Application) : BaseViewModel(application) {

    val courseDetailLiveData = MutableLiveData<CourseDetailResponse>()

    val courseAdapter by lazy { CourseAdapter(showCategory = true) }

    val likeFlagLiveData = MutableLiveData<String>() //点赞切换
    val likeCountLiveData = MutableLiveData<Int>() //点赞数量

    val collectFlagLiveData = MutableLiveData<String>() //收藏切换
    val collectCountLiveData = MutableLiveData<Int>() //收藏数量


    internal fun getDetail(courseDetail: CourseDetailResponse?) {
        launch {
            // A null detail ends the coroutine with nothing posted and no list loaded.
            val detail = courseDetail ?: return@launch
            courseDetailLiveData.postValue(detail)
            likeFlagLiveData.postValue(detail.zyxtLikeCollectCountEntity.likeFlag)
            collectFlagLiveData.postValue(detail.zyxtLikeCollectCountEntity.collectFlag)

            // Loads only the first page of five courses for the same type and child type.
            val pageInfo = SafeTrainRepository.getCourseList(
                coursewareTypeId = "${detail.coursewareTypeId}",
                coursewareTypeChildrenId = detail.coursewareTypeChildrenId,
                pageNum = 1,
                pageSize = 5
            )

            // The empty view is set before the rows, so an empty result shows layout_empty.
            courseAdapter.setEmptyView(R.layout.layout_empty)
            courseAdapter.setNewInstance(ArrayList(pageInfo.rows))
        }
    }


    //点赞
    internal fun doLike() {
        launch({
            val detail = courseDetailLiveData.value
            val flag = detail?.zyxtLikeCollectCountEntity?.likeFlag
            // A flag of "0" sends like=true and the flag becomes "1"; any other value sends false
            // and the flag becomes "0".
            val like = flag == "0"

            val likeCount = SafeTrainRepository.doLike(like, true, "${courseDetailLiveData.value?.id}")
            likeCountLiveData.postValue(likeCount)

            // Writes the new flag back into the held detail, so the next call toggles the other
            // way.
            courseDetailLiveData.value?.zyxtLikeCollectCountEntity?.likeFlag = "${if (like) "1" else "0"}"
            likeFlagLiveData.postValue("${if (like) "1" else "0"}")
        }, onStart = {})
    }

    //收藏
    internal fun doCollect() {
        launch({
            val detail = courseDetailLiveData.value
            val flag = detail?.zyxtLikeCollectCountEntity?.collectFlag
            val collect = flag == "0"

            val count = SafeTrainRepository.doCollect(collect, "${courseDetailLiveData.value?.id}")
            collectCountLiveData.postValue(count)

            courseDetailLiveData.value?.zyxtLikeCollectCountEntity?.collectFlag = "${if (collect) "1" else "0"}"
            collectFlagLiveData.postValue("${if (collect) "1" else "0"}")

            // Only an uncollect posts this event; collecting posts none.
            if (!collect) {
                postEvent("UNCOLLECTCOURSE")
            }
        }, onStart = {})
    }
}
