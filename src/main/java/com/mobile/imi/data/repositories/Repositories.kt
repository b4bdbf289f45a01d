/*
 * Declares the feature repositories. Each subclasses BaseRepository, passes the API service and
 * context through unchanged and adds no members, so they differ only in type and all expose the
 * same two properties.
 */
package com.mobile.imi.data.repositories

import android.content.Context
import com.mobile.imi.network.ApiServices

/** A repository hands the content API and the context to the request engine (WebViewApiHelper). */
open class BaseRepository(val apiServices: ApiServices, val context: Context)

class HomeLiveRepository(apiServices: ApiServices, context: Context) : BaseRepository(apiServices, context)

class ArticleDetailsRepo(apiServices: ApiServices, context: Context) : BaseRepository(apiServices, context)

class AuthorProfileRepo(apiServices: ApiServices, context: Context) : BaseRepository(apiServices, context)

class TopicLandingRepository(apiServices: ApiServices, context: Context) : BaseRepository(apiServices, context)

class SearchRepository(apiServices: ApiServices, context: Context) : BaseRepository(apiServices, context)

class FollowingRepository(apiServices: ApiServices, context: Context) : BaseRepository(apiServices, context)

class SectionsRepository(apiServices: ApiServices, context: Context) : BaseRepository(apiServices, context)
