package com.amap.api.services.route;

/**
 * Stand-in for AMap's BusRouteResult (the search library can't be had here): the result of a
 * bus route search. The stand-in RouteSearch only searches driving routes, so none is made.
 */
public class BusRouteResult {
}
