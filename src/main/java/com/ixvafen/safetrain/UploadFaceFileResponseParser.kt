package com.ixvafen.safetrain

import com.ixvafen.base.network.ResponseZtxtParser
import com.ixvafen.safetrain.bean.FaceCompareResponse

/**
 * Description: 人脸信息
 */
class UploadFaceFileResponseParser : ResponseZtxtParser<FaceCompareResponse>()
