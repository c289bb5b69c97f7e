package com.m3u.data.tv.model

/**
 * The info a TV sends back to the phone (TvInfoFetcher), and the TV side answers with. Its
 * fields are not in the given code: no caller reads one.
 */
class TvInfo
