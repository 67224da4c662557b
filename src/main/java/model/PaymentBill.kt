package model

/**
 * 支付结果页的账单：付款、充值、提现申请，提现时带手续费
 */
class PaymentBill : AmountBill()
