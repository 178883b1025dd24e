package app.api.response;

public enum ErrorType {
    /**
     * No error occured
     */
    NO_ERROR,

    /**
     * Some error has occured
     */
    GENERAL_ERROR;
}
