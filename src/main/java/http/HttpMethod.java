package http;

/**
 * valueOf() is case-sensitive, so "get" throws IllegalArgumentException; uppercase a method token
 * before converting it.
 */
public enum HttpMethod
{
    /**
     * The HTTP GET method.
     */
    GET,
    
    /**
     * The HTTP HEAD method.
     */
    HEAD,
    
    /**
     * The HTTP OPTIONS method.
     */
    OPTIONS,
    
    /**
     * The HTTP TRACE method.
     */
    TRACE,
    
    /**
     * The HTTP POST method.
     */
    POST,
    
    /**
     * The HTTP DELETE method.
     */
    DELETE,
    
    /**
     * The HTTP PUT method.
     */
    PUT,
    
    /**
     * The HTTP PATCH method.
     */
    PATCH
}
