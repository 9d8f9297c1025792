package com.ixdevo.sensetime.info;

/**
 * 签名返回，包含 sign 与 ticket
 */
public class TxSignResp extends BaseResponse {
  public String sign;
  public String ticket;
}
