package com.amap.api.services.route;

/**
 * Stand-in for AMap's RideRouteResult (the search library can't be had here): the result of a
 * ride route search. The stand-in RouteSearch only searches driving routes, so none is made.
 */
public class RideRouteResult {
}
