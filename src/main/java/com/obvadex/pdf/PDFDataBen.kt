package com.obvadex.pdf

/** 转 PDF 的一格：type 0 是“添加”占位格，其余是选好的图片（Base64） */
data class PDFDataBen(val type: Int, val strBase64: String?)
