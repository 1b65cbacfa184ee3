package com.ixvafen.safetrain

import com.ixvafen.base.network.ResponseZtxtParser
import com.ixvafen.safetrain.bean.SimulationTestResult

/**
 * Description:  提交答案 结果
 */
class SubmitSimulationAnswerResponseParser : ResponseZtxtParser<SimulationTestResult>()
