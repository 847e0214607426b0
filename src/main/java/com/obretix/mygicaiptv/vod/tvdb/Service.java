package com.obretix.mygicaiptv.vod.tvdb;

import unnamed.LoginRequest;
import unnamed.LoginResponse;
import unnamed.SeriesImage;
import unnamed.SeriesSearchResult;
import unnamed.fdr;
import unnamed.fvk;
import unnamed.fvp;
import unnamed.fvs;
import unnamed.fvy;
import unnamed.fwc;
import unnamed.fwd;

public interface Service {
	@fvy(a = "/login")
	fdr<LoginResponse> login(@fvk LoginRequest request);

	/**
	 * Only login goes without a token; every other call sends it under Authorization.
	 */
	@fvp(a = "/search/series")
	fdr<SeriesSearchResult> searchMovie(
			@fwd(a = "name") String name,
			@fwd(a = "imdbId") String imdbId,
			@fwd(a = "zap2itId") String zap2Id,
			@fvs(a = "Accept-Language") String language,
			@fvs(a = "Authorization") String token);

	@fvy(a = "/refresh_token")
	fdr<LoginResponse> refreshToken(@fvs(a = "Authorization") String token);

	/**
	 * The {id} in the path comes from the id argument.
	 */
	@fvp(a = "/series/{id}/images/query")
	fdr<SeriesImage> getImage(
			@fwc(a = "id") long id,
			@fwd(a = "keyType") String type,
			@fvs(a = "Authorization") String token);
}
