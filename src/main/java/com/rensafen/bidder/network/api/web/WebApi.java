/*
 * Empty interface that WebApiService supplies as its BaseApiService type argument.
 */
package com.rensafen.bidder.network.api.web;

public interface WebApi {
}
