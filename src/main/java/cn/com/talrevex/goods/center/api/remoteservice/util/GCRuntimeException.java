/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package cn.com.talrevex.goods.center.api.remoteservice.util;

public class GCRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -5560264634138933515L;
    /**
     * The message goes to RuntimeException, so getMessage returns it.
     */
    public GCRuntimeException(String msg){
        super(msg);
    }
}
