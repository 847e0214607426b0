/*
 * Declares to Retrofit four HTTP calls, each returning an RxJava Observable: login with a request
 * body, token refresh, series search and a series image query, the last three sending the caller's
 * token as the Authorization header.
 */
package com.obretix.mygicaiptv.vod.tvdb;

import unnamed.LoginRequest;
import unnamed.LoginResponse;
import unnamed.SeriesImage;
import unnamed.SeriesSearchResult;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Service {
	@POST("/login")
	Observable<LoginResponse> login(@Body LoginRequest request);

	/**
	 * Retrofit omits any query parameter passed as null, so a caller can search by only one of
	 * name, imdbId or zap2itId.
	 */
	@GET("/search/series")
	Observable<SeriesSearchResult> searchMovie(
			@Query("name") String name,
			@Query("imdbId") String imdbId,
			@Query("zap2itId") String zap2itId,
			@Header("Accept-Language") String language,
			@Header("Authorization") String token);

	@POST("/refresh_token")
	Observable<LoginResponse> refreshToken(@Header("Authorization") String token);

	@GET("/series/{id}/images/query")
	Observable<SeriesImage> getImage(
			@Path("id") long id,
			@Query("keyType") String type,
			@Header("Authorization") String token);
}
